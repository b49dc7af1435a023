// Stand-in for an EditCommand this stand-in does not know under an invented name.
package editing;

/** Does nothing. */
public class UnknownCommand extends EditCommand {

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
    }

    @Override
    public String toString() {
        return "UnknownCommand(" + "" + ")";
    }
}
