/*
 * JNA structure that lays out the callback table for the logger interface. The free and clone
 * entries come first, then one callback for each log level from debug to error, in the FieldOrder
 * sequence that fixes the native layout. Every entry defaults to null. The copy method overwrites
 * all six entries from another table, and UniffiByValue passes the same layout by value.
 */
package brarovex;

import com.sun.jna.Structure;

@Structure.FieldOrder({"uniffiFree", "uniffiClone", "debug", "info", "warn", "error"})
public class UniffiVTableCallbackInterfaceRustLogger extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree = null;
    public UniffiCallbackInterfaceClone uniffiClone = null;
    public UniffiCallbackInterfaceRustLoggerMethod0 debug = null;
    public UniffiCallbackInterfaceRustLoggerMethod1 info = null;
    public UniffiCallbackInterfaceRustLoggerMethod2 warn = null;
    public UniffiCallbackInterfaceRustLoggerMethod3 error = null;

    public UniffiVTableCallbackInterfaceRustLogger() {
        this(null, null, null, null, null, null);
    }

    public UniffiVTableCallbackInterfaceRustLogger(UniffiCallbackInterfaceFree uniffiFree,
            UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceRustLoggerMethod0 debug,
            UniffiCallbackInterfaceRustLoggerMethod1 info, UniffiCallbackInterfaceRustLoggerMethod2 warn,
            UniffiCallbackInterfaceRustLoggerMethod3 error) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.debug = debug;
        this.info = info;
        this.warn = warn;
        this.error = error;
    }

    // Copies all six entries. The native copy changes only when JNA next writes this structure,
    // for example when it is passed to a native call.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiVTableCallbackInterfaceRustLogger other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.debug = other.debug;
        this.info = other.info;
        this.warn = other.warn;
        this.error = other.error;
    }

    // By-value variant: JNA passes the structure's contents to the call rather than a pointer to
    // it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceRustLogger implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, null, null, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
                UniffiCallbackInterfaceRustLoggerMethod0 debug, UniffiCallbackInterfaceRustLoggerMethod1 info,
                UniffiCallbackInterfaceRustLoggerMethod2 warn, UniffiCallbackInterfaceRustLoggerMethod3 error) {
            super(uniffiFree, uniffiClone, debug, info, warn, error);
        }
    }
}
