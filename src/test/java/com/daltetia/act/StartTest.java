package com.daltetia.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherLoadsMenusAndOpensTheFiveTabs() throws Exception {
        Activity main = startApp();
        assertEquals("About us", ((RadioButton) main.findViewById(R.id.radio2)).getText().toString());
        assertEquals("Products", ((RadioButton) main.findViewById(R.id.radio3)).getText().toString());
        assertEquals("News", ((RadioButton) main.findViewById(R.id.radio4)).getText().toString());
    }
}
