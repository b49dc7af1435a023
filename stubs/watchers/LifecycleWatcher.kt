// Stand-in for a LifecycleEventObserver lambda class (kind, target) under the name watchers.LifecycleWatcher (ActionTask kind 22).
package watchers

class LifecycleWatcher(val kind: Int, val target: Any?)
