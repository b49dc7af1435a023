// Stand-in for androidx.emoji2.text.MetadataRepo (what EmojiCompat's MetadataRepoLoaderCallback.onLoaded receives) under an invented name.
package app.callback;

public class CallbackResult {
}
