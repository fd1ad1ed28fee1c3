package svg.asset;

import kotlin.coroutines.Continuation;

import svg.SvgDocument;

/**
 * Kotlin suspend signature: the Object result is either the document or a suspension marker.
 */
public interface SvgAssetLoader {
    Object loadSvg(String str, Continuation<? super SvgDocument> continuation);
}
