/*
 * Shows a title and a detail line from the intent extras, falling back to F.title_online and
 * F.detail_online, and two fields for the message and the contact. The send button checks the
 * message and then hands both texts to ApiRetn. The reply comes back to Retn, which toasts the
 * server's message.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * Online message: sends the message and the contact through ApiRetn and shows the answer. An
 * empty message is refused and nothing is sent.
 */
public class OnlineMessage1Act extends MFragment {
	private EditText content, contact;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_onlinemessage);
		String title = getActivity().getIntent().getStringExtra("title");
		String detail = getActivity().getIntent().getStringExtra("detail");
		((TextView) findViewById(R.id.textView1)).setText(TextUtils.isEmpty(title) ? F.title_online : title);
		((TextView) findViewById(R.id.textView2)).setText(TextUtils.isEmpty(detail) ? F.detail_online : detail);
		content = (EditText) findViewById(R.id.content);
		contact = (EditText) findViewById(R.id.contact);
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming first means a message made only of spaces counts as empty. The contact
				// is not checked and may be sent empty.
				if (content.getText().toString().trim().length() == 0) {
					Toast.makeText(getContext(), R.string.message_empty, Toast.LENGTH_SHORT).show();
					return;
				}
				// The texts are sent untrimmed, as typed. "Retn" matches the name of the method
				// below that takes the reply.
				ApisFactory.getApiRetn().load(getActivity(), OnlineMessage1Act.this, "Retn",
						content.getText().toString(), contact.getText().toString());
			}
		});
	}

	public void Retn(MAppNews.Retn retn, Son son) {
		// On an error or a null reply, nothing is shown.
		if (son.getError() == 0 && retn != null) {
			Toast.makeText(getContext(), retn.message, Toast.LENGTH_LONG).show();
		}
	}
}
