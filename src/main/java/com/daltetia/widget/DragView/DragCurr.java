/*
 * Callback contract for an indicator that follows index, item count, widths and scroll offsets.
 */
package com.daltetia.widget.DragView;

import java.util.List;

public interface DragCurr {
	public void setSize(int i);

	public void setInd(int i);

	public void setLength(List<Integer> length);

	public void setWidth(int i);

	public void onScroll(int ind, int size, int x, int width,
			int screenWidth);
}
