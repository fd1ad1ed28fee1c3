/*
 * Ignores the Boolean it receives and invokes refreshAction every time.
 */
package telmeto.feed.root

internal class RefreshOnUpdateLambda(private val refreshAction: FeedStateBuilder) :
    (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        refreshAction.invoke()
    }
}
