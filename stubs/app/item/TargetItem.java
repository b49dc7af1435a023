// Stand-in for the item type of a merged library predicate/extractor under an invented name (DialogViews.kt's abstract getSynchronousResult/extract).
package app.item;

public class TargetItem {
}
