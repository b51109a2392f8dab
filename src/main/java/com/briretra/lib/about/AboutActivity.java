/*
 * Presents an info-and-support list built from a string array and acts on taps by row position.
 * The about and disclaimer rows load asset pages into the web view, three rows compose a support
 * email, and the others rate the app, open a social page or offer a share dialog handled by
 * ShareDialogListener. appName is read in onCreate, and both the email texts and isStockAnalyst
 * need it. Row actions follow position while row icons follow label text, so the array order and
 * its wording must both stay in step with this code.
 */
package com.briretra.lib.about;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.briretra.lib.common.NameValueItem;
import com.briretra.lib.ui.ListWebActivity;
import com.briretra.libNews4a.R;
import com.briretra.utils.AboutUtils;
import com.briretra.utils.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AboutActivity extends ListWebActivity
{
        /**
         * Read from the app_name resource in onCreate; it is null until then.
         */
        private String appName;
        /**
         * Shared by every share dialog opened here; it turns the chosen row into a share type.
         */
        private DialogInterface.OnClickListener shareListener = new ShareDialogListener(this);

        /**
         * Only types 1 to 3 do anything. Each picks a subject and body resource pair and formats
         * both with appName, with statistics from AboutUtils added to the body. It then sends an
         * ACTION_SEND intent addressed to the support_email resource.
         */
        private void sendFeedbackEmail(int typeIndex)
        {
                if (typeIndex == 1 || typeIndex == 2 || typeIndex == 3)
                {
                        // The -1 defaults are never used, because the switch assigns both ids for
                        // every value the guard lets through.
                        int titleResId = -1;
                        int bodyResId = -1;
                        switch (typeIndex)
                        {
                        case 1:
                                titleResId = R.string.feedback_email_title;
                                bodyResId = R.string.feedback_email_body;
                                break;
                        case 2:
                                titleResId = R.string.enhancement_email_title;
                                bodyResId = R.string.enhancement_email_body;
                                break;
                        case 3:                               
                                titleResId = R.string.bug_report_email_title;
                                bodyResId = R.string.bug_report_email_body;
                                break;
                        }

                        String emailSubject = ResourceUtils
                                        .formatMessage(this, titleResId, appName);
                        String emailDefaultBody = ResourceUtils.formatMessage(this,
                                        bodyResId, appName, AboutUtils
                                                        .getStatistics(this, false));

                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("plain/text");
                        String[] tos = { getResources().getString(
                                        R.string.support_email) };
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                        emailSubject);
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                                        emailDefaultBody);
                        // Without an app that handles ACTION_SEND, startActivity throws; the user
                        // gets a short toast instead and nothing else happens.
                        try
                        {
                                startActivity(emailIntent);
                        }
                        catch (android.content.ActivityNotFoundException e)
                        {
                                Toast.makeText(this, "No Email service found",
                                                Toast.LENGTH_SHORT).show();
                                return;
                        }
                }
        }

        /**
         * Advances m_Switcher to its next child, then reads About.html for type 1, or
         * Disclaimer.html for any other type, from assets into a string. It loads that string into
         * the web view.
         */
        private void loadHtmlPage(int typeIndex)
        {
                m_Switcher.showNext();				
                String contentPage = null;
                String fileName;
                if (typeIndex == 1)
                        fileName = "About.html";
                else
                        fileName = "Disclaimer.html";
                InputStream inputStream = null;
                InputStreamReader inputStreamReader = null;
                try
                {
                        inputStream = getResources().getAssets().open(fileName);
                        // Decodes the asset with the platform's default charset.
                        inputStreamReader = new InputStreamReader(inputStream);
                        StringBuilder sb = new StringBuilder();
                        // Reads 256-char chunks until read returns -1; appending only len chars
                        // keeps the stale tail of the buffer out.
                        char[] buf = new char[256];
                        int len;
                        while ((len = inputStreamReader.read(buf)) != -1)
                        {
                                sb.append(buf, 0, len);
                        }
                        contentPage = sb.toString();
                }
                catch (IOException ioe)
                {
                        Logger.getLogger(AboutActivity.class.getName()).log(Level.SEVERE,
                                        null, ioe);
                }
                finally
                {
                        // The reader and the stream are closed separately, so a failure on one
                        // still lets the other close, and each failure is logged. Either is null
                        // when the asset could not be opened.
                        try
                        {
                                if (inputStreamReader != null)
                                        inputStreamReader.close();
                        }
                        catch (IOException ex)
                        {
                                Logger.getLogger(AboutActivity.class.getName()).log(
                                                Level.SEVERE, null, ex);
                        }

                        try
                        {
                                if (inputStream != null)
                                        inputStream.close();
                        }
                        catch (IOException ex)
                        {
                                Logger.getLogger(AboutActivity.class.getName()).log(
                                                Level.SEVERE, null, ex);
                        }
                }
                // The About page is used as a format string, with the statistics text filling its
                // placeholder, so any literal percent sign in that asset must be written as %%.
                if (typeIndex == 1)
                        contentPage = String.format(contentPage, AboutUtils
                                        .getStatistics(this, true));
                // The asset folder as base URL lets relative links and images in the page resolve
                // inside the app's assets.
                m_WebView.loadDataWithBaseURL("file:///android_asset/", contentPage,
                                "text/html", "utf-8", null);
        }

        /**
         * Makes one NameValueItem per AboutList entry, in array order; onItemClick depends on that
         * order because it switches on position.
         */
        @Override
        public List<NameValueItem> buildList()
        {
                CharSequence[] strArray = getResources().getTextArray(
                                R.array.AboutList);
                ArrayList<NameValueItem> list = new ArrayList<NameValueItem>();
                for (int i = 0; i < strArray.length; i++)
                        list.add(new NameValueItem(strArray[i].toString()));
                return list;
        }

        @Override
        public int getListViewTitleResString()
        {
                return R.string.infosupport_title;
        }
        
        /**
         * Case-insensitive match of appName against one fixed name; appName must already be set by
         * onCreate.
         */
        public boolean isStockAnalyst() {
                return appName.equalsIgnoreCase("Stock Analyst");
        }

        protected void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
                appName = ResourceUtils.getAppResStr(this, "app_name");
        }

        /**
         * Dispatches on row position, not item text. Position 0 shows the About page, 1 to 3 send
         * email, 4 rates the app, 5 opens a social page, 6 opens the share chooser, and 7 shows
         * the disclaimer for one app name only. Other positions do nothing.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int typeIndex,
                        long id)
        {
                final NameValueItem nameValueItem = (NameValueItem) mLvWvAdapter
                                .getItem(typeIndex);
                switch (typeIndex)
                {
                case 0:
                        // The title bar takes the row name unless the web view keeps the shared
                        // title.
                        if (!mWebViewUsesSameTitle)
                                mTitleTv.setText(nameValueItem.Name);
                        loadHtmlPage(1);
                        break;
                case 6:
                        String[] strArray = getResources().getStringArray(
                                        R.array.ShareViaList);
                        // A share row's position reaches shareListener as which, so the
                        // ShareViaList order must match that listener's 0, 1 and 2 mapping.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(android.R.drawable.ic_menu_set_as);
                        builder.setItems(strArray, shareListener);
                        builder.setTitle(R.string.tell_a_friend_title);
                        AlertDialog alertDialogTell = builder.create();
                        alertDialogTell.show();
                        break;
                case 7:
                        // For any other app name, position 7 does nothing.
                        if (isStockAnalyst())
                        {
                                if (!mWebViewUsesSameTitle)
                                        mTitleTv.setText(nameValueItem.Name);
                                loadHtmlPage(2);
                        }
                        break;
                case 1:
                case 2:
                case 3:
                        sendFeedbackEmail(typeIndex);
                        break;
                case 4:
                        AboutUtils.rateThisApp(this);
                        break;
                case 5:
                        AboutUtils.ShowFacebookPage(this);
                        break;
                }
        }
        
        /**
         * Shows the arrow image on every row and picks its icon by exact row text. Only the About
         * row also shows a sub label, with the app version. Labels that match nothing get the
         * information icon, the same one About uses.
         */
        @Override
        public void setupItemView(View itemView, NameValueItem nameValueItem)
        {
                ImageView _ivType = (ImageView) itemView.findViewById(R.id.arrow_button);
                _ivType.setVisibility(View.VISIBLE);
                String name = nameValueItem.Name;
                if (name.equals("Submit Feedback"))
                        _ivType.setImageResource(R.drawable.appbar_reply_email);
                else if (name.equals("Suggest Enhancement"))
                        _ivType.setImageResource(R.drawable.appbar_lightbulb_hue_on);
                else if (name.equals("Report Bug"))
                        _ivType.setImageResource(R.drawable.appbar_bug);
                else if (name.equals("Tell a friend"))
                        _ivType.setImageResource(R.drawable.appbar_social_sharethis);
                else if (name.equals("Facebook"))
                        _ivType.setImageResource(R.drawable.appbar_social_facebook_heart);
                else if (name.equals("Rate this app"))
                        _ivType.setImageResource(R.drawable.appbar_thumb_up_add);
                else if (name.equals("About")){
                        _ivType.setImageResource(R.drawable.appbar_information);
                        TextView _tvType = (TextView) itemView.findViewById(R.id.item_sub_lablel);
                        _tvType.setVisibility(View.VISIBLE);
                        _tvType.setText(AboutUtils.getAppVersion(this));
                }
                else
                        _ivType.setImageResource(R.drawable.appbar_information);
        }
}
