// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (a flatbuffers table) under its obfuscated name:
// g is the buffer, d the table position, e its vtable position, f the vtable size.
package n1;

public final class b_2 {
    public Object g;
    public int d;
    public int e;
    public int f;
}
