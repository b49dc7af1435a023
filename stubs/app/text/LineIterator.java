// Stand-in for kotlin.text's LinesIterator (the iterator of String.lineSequence()) under the name
// app.text.LineIterator.
package app.text;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
