package com.commanfunction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Share, copy and mail actions for one message. Callers may pass the application context, so every
 * intent started here carries FLAG_ACTIVITY_NEW_TASK. The text goes out exactly as given.
 */
public class Util {

    public static void textShare(Context context, String text) {
        send(context, text, "text/plain", null);
    }

    public static void whatsuppShare(Context context, String text) {
        send(context, text, "text/plain", "com.whatsapp");
    }

    public static void facebookShare(Context context, String text) {
        send(context, text, "text/plain", "com.facebook.katana");
    }

    public static void twitterShare(Context context, String text) {
        send(context, text, "text/plain", "com.twitter.android");
    }

    public static void textMail(Context context, String text) {
        send(context, text, "message/rfc822", null);
    }

    public static void textCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("shayari", text));
        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
    }

    /** ACTION_SEND through a chooser, limited to packageName when one is given. */
    private static void send(Context context, String text, String type, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
