// Stand-in for an unidentified kotlinx.coroutines holder of a current value under the name channels.ResultHolder.
package channels;

public interface ResultHolder {
    Object current();
}
