/*
 * Invokes refreshAction for every Boolean received, true or false alike.
 */
package telmeto.feed.root

internal class RefreshOnChangeLambda(private val refreshAction: FeedStateBuilder): (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        refreshAction.invoke()
    }
}
