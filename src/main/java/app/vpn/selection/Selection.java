/*
 * Immutable selection made of a start anchor, an end anchor and a flag for whether the handles are
 * crossed. It has value equality and a copy helper that can keep either anchor from an existing
 * selection.
 */
package app.vpn.selection;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Bit 1 of flags keeps obj's start, bit 2 keeps obj's end.
    public static Selection copy(Selection obj, AnchorInfo start, AnchorInfo end, boolean flag, int flags) {
        // For example, flags 3 ignores both passed anchors and keeps obj's, while flags 0 uses the
        // passed ones as given.
        if ((flags & 1) != 0) start = obj.start;
        if ((flags & 2) != 0) end = obj.end;
        // handlesCrossed always comes from flag, never from obj, whatever the flags.
        return new Selection(start, end, flag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Selection)) return false;
        Selection that = (Selection) other;
        // areEqual compares anchors through AnchorInfo.equals, so anchors with equal fields match.
        if (!Intrinsics.areEqual(this.start, that.start)) return false;
        if (!Intrinsics.areEqual(this.end, that.end)) return false;
        return this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        int h = (this.start.hashCode() * 31 + this.end.hashCode()) * 31;
        return Boolean.hashCode(this.handlesCrossed) + h;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
