// Stand-in for the Compose runtime's slot table arrays under the name slots.SlotBuffer.
package slots;

public final class SlotBuffer {
    public final int[] ints;
    public final Object[] objects;

    public SlotBuffer(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }
}
