// Stand-in for a Compose runtime host object (merged by R8 into TransferFunction's constructor) under the name composition.CompositionHost.
package composition;

public final class CompositionHost {
}
