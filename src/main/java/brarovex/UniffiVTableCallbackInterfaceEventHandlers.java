/*
 * JNA structure that lays out the table of function pointers native code calls back into for the
 * event-handler interface. FieldOrder fixes the native layout: the free and clone entries come
 * first, followed by six event callbacks, and the sequence must match what native code expects.
 * Every entry defaults to null. The copy method lets one table take over another's callbacks, and
 * UniffiByValue gives the same layout passed by value instead of by pointer.
 */
package brarovex;

import com.sun.jna.Structure;

@Structure.FieldOrder({"uniffiFree", "uniffiClone", "handleStatusChange", "handleExpresslaneStateChange", "receivedFirstPacket", "createdOutsideFd", "connectionHasFloated", "handleInsidePktCodecStatusChange"})
public class UniffiVTableCallbackInterfaceEventHandlers extends Structure {
    // Each field becomes one function pointer in native memory. An entry left null is written as a
    // null pointer.
    public UniffiCallbackInterfaceFree uniffiFree = null;
    public UniffiCallbackInterfaceClone uniffiClone = null;
    public UniffiCallbackInterfaceEventHandlersMethod0 handleStatusChange = null;
    public UniffiCallbackInterfaceEventHandlersMethod1 handleExpresslaneStateChange = null;
    public UniffiCallbackInterfaceEventHandlersMethod2 receivedFirstPacket = null;
    public UniffiCallbackInterfaceEventHandlersMethod3 createdOutsideFd = null;
    public UniffiCallbackInterfaceEventHandlersMethod4 connectionHasFloated = null;
    public UniffiCallbackInterfaceEventHandlersMethod5 handleInsidePktCodecStatusChange = null;

    // Builds a table with every entry null. JNA needs a no-argument constructor to create
    // structures reflectively, and the entries can also be filled in later.
    public UniffiVTableCallbackInterfaceEventHandlers() {
        this(null, null, null, null, null, null, null, null);
    }

    public UniffiVTableCallbackInterfaceEventHandlers(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceEventHandlersMethod0 handleStatusChange,
            UniffiCallbackInterfaceEventHandlersMethod1 handleExpresslaneStateChange,
            UniffiCallbackInterfaceEventHandlersMethod2 receivedFirstPacket,
            UniffiCallbackInterfaceEventHandlersMethod3 createdOutsideFd,
            UniffiCallbackInterfaceEventHandlersMethod4 connectionHasFloated,
            UniffiCallbackInterfaceEventHandlersMethod5 handleInsidePktCodecStatusChange) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.handleStatusChange = handleStatusChange;
        this.handleExpresslaneStateChange = handleExpresslaneStateChange;
        this.receivedFirstPacket = receivedFirstPacket;
        this.createdOutsideFd = createdOutsideFd;
        this.connectionHasFloated = connectionHasFloated;
        this.handleInsidePktCodecStatusChange = handleInsidePktCodecStatusChange;
    }

    // Copies all eight entries from other into this table. Only the Java fields change at this
    // point, and the native memory is updated when JNA writes the structure, which it does
    // automatically when the structure is passed to a native call.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiVTableCallbackInterfaceEventHandlers other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.handleStatusChange = other.handleStatusChange;
        this.handleExpresslaneStateChange = other.handleExpresslaneStateChange;
        this.receivedFirstPacket = other.receivedFirstPacket;
        this.createdOutsideFd = other.createdOutsideFd;
        this.connectionHasFloated = other.connectionHasFloated;
        this.handleInsidePktCodecStatusChange = other.handleInsidePktCodecStatusChange;
    }

    // The same layout marked Structure.ByValue, so JNA copies the structure's contents into a call
    // instead of passing a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceEventHandlers implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, null, null, null, null, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfaceEventHandlersMethod0 handleStatusChange,
                UniffiCallbackInterfaceEventHandlersMethod1 handleExpresslaneStateChange,
                UniffiCallbackInterfaceEventHandlersMethod2 receivedFirstPacket,
                UniffiCallbackInterfaceEventHandlersMethod3 createdOutsideFd,
                UniffiCallbackInterfaceEventHandlersMethod4 connectionHasFloated,
                UniffiCallbackInterfaceEventHandlersMethod5 handleInsidePktCodecStatusChange) {
            super(uniffiFree, uniffiClone, handleStatusChange, handleExpresslaneStateChange, receivedFirstPacket,
                    createdOutsideFd, connectionHasFloated, handleInsidePktCodecStatusChange);
        }
    }
}
