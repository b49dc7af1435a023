/*
 * Immutable value for one endpoint of a selection: a text direction, a character offset and the id
 * of the selectable it belongs to, compared field by field.
 */
package app.vpn.selection;

public final class AnchorInfo {
    public final style.TextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(style.TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorInfo)) return false;
        AnchorInfo that = (AnchorInfo) other;
        // Direction is compared by identity, so two anchors are equal only if they hold the same
        // direction instance.
        if (this.direction != that.direction) return false;
        if (this.offset != that.offset) return false;
        return this.selectableId == that.selectableId;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching equals: the selectable id's hash is added to a
        // value combined from the offset and the direction hash scaled by 31.
        return Long.hashCode(this.selectableId)
                + shared.TextHelper.combineHash(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
