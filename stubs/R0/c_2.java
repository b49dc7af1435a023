// Stand-in for AndroidParagraphIntrinsics' resolveTypeface lambda under an obfuscated name.
package R0;

public class c_2 {
    public final ParagraphIntrinsics d;

    public c_2(ParagraphIntrinsics intrinsics) {
        this.d = intrinsics;
    }
}
