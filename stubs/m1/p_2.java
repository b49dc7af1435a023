// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's metadata loader under its obfuscated name:
// the font request and the context it is loaded with.
package m1;

import android.content.Context;

public final class p_2 {
    public final Context context;
    public final f1.d_2 request;

    public p_2(Context context, f1.d_2 request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
