/*
 * Maps a tap in the tell-a-friend dialog to a share channel. Positions 0, 1 and 2 send through
 * ContactManager with the Share, SMS and Email types, using the activity as context; any other
 * position does nothing.
 */
package com.briretra.lib.about;

import android.content.DialogInterface;

import com.briretra.utils.ContactItem.ShareType;
import com.briretra.utils.ContactManager;

class ShareDialogListener implements DialogInterface.OnClickListener
{

        final AboutActivity activity;

        ShareDialogListener(AboutActivity in)
        {
                this.activity = in;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
                if (which == 0)
                        ContactManager.sendTellAFriend(activity, ShareType.Share);
                else if (which == 1)
                        ContactManager.sendTellAFriend(activity, ShareType.SMS);
                else if (which == 2)
                        ContactManager.sendTellAFriend(activity, ShareType.Email);
        }

}
