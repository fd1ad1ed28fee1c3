package svg;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

/**
 * androidsvg's parser (its own SVGParser class is package-private), reached through
 * SVG.getFromInputStream, which parses the stream the same way.
 */
public final class SvgParser {
    public SVG parse(InputStream stream, boolean enableInternalEntities) throws SVGParseException {
        return SVG.getFromInputStream(stream);
    }
}
