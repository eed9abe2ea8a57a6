// Stand-in for the SVG parser of an SVG library no registry serves (its package was lost); parses with AndroidSVG.
package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

/**
 * Parses SVG text or streams into SvgResource; a malformed document throws IllegalArgumentException.
 */
public class SvgParser {

    public static SvgResource parseString(String svgText) {
        try {
            return new SvgResource(SVG.getFromString(svgText));
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("SVG parse error: " + e.getMessage(), e);
        }
    }

    public static SvgResource parse(String svgText) {
        return parseString(svgText);
    }

    public static SvgResource parseStream(InputStream stream) {
        try {
            return new SvgResource(SVG.getFromInputStream(stream));
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("SVG parse error: " + e.getMessage(), e);
        }
    }
}
