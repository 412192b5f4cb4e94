/*
 * Static helpers that start outside activities from any Context: the store page for this package,
 * the channel URL from resources, and a plain-text share of the app name with its store link.
 */
package com.hd.prayer.Islamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SocialSharingClass {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void rateUs(Context context) {
        // The market: scheme is tried first, and only if no installed app handles it
        // (ActivityNotFoundException) is the https store page opened instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }

    public static void subscribeMe(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.channel_url))));
    }

    public static void shareMe(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + STORE_PAGE + context.getPackageName());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
    }
}
