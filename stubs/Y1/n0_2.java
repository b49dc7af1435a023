// Stand-in for kotlinx.coroutines.JobImpl (what Job(parent) makes) under its obfuscated name.
package Y1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class n0_2 extends JobImpl {
    public n0_2(Job parent) {
        super(parent);
    }
}
