// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under its obfuscated name.
package m1;

public final class q_2 {
    public final p_2 loader;

    public q_2(p_2 loader) {
        this.loader = loader;
    }
}
