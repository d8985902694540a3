/*
 * Shows an information screen whose action bar carries a Hindi title in coloured font and whose
 * two TextViews each hold one clickable HTML link, one to a store developer page and one to a
 * website.
 */
package com.torvivan.hindistatus;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class Information extends Activity {
	TextView appLinkView;
	TextView webLinkView;
	String appLinkHtml;
	String webLinkHtml;
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.recipe_info);
	appLinkView=(TextView)findViewById(R.id.applink);
	webLinkView=(TextView)findViewById(R.id.weblink);
	ActionBar actionBar=getActionBar();
	actionBar.setBackgroundDrawable(new ColorDrawable(0xFF0000CD));
	actionBar.setDisplayShowTitleEnabled(false);
	actionBar.setDisplayShowTitleEnabled(true);
	actionBar.setTitle(Html.fromHtml("<font color='#F0F8FF'>"+ "कंपनी के बारे में जानकारी "+"</font>"));
	appLinkHtml="<a href='https://play.google.com/store/apps/developer?id=Example+Developer'>"+ " यहां क्लिक करें।"+"</a>";
	webLinkHtml="<a href='http://www.company.example/'>"+"कंपनी की वेबसाइट पर जाने के लिए यहां क्लिक करें।"+"</a>";
	appLinkView.setClickable(true); 
	// Html.fromHtml turns the anchor into a link span, but it only responds to taps once
	// LinkMovementMethod is set on the view; the same holds for the second link below.
	appLinkView.setMovementMethod(LinkMovementMethod.getInstance());
	appLinkView.setText(Html.fromHtml(appLinkHtml));
	webLinkView.setClickable(true);
	webLinkView.setMovementMethod(LinkMovementMethod.getInstance());
	webLinkView.setText(Html.fromHtml(webLinkHtml));
}
}
