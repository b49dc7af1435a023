// Stand-in for the scroll scope of ScrollingLogic (ScrollingLogic.nestedScrollScope) under its obfuscated name (a = the logic).
package q;

public class q0_2 {
    public final s0_2 a;

    public q0_2(s0_2 logic) {
        this.a = logic;
    }
}
