/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.b;

import android.util.Xml;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/** Reads the object groups of a TMX map, by group name. */
public class TMXLoader {
    /**
     * Returns only the object groups, keyed by group name, unlike AndEngine's TMXLoader, which
     * builds a whole TMXTiledMap with its tile layers and tilesets.
     */
    public static Map<String, List<d>> load(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        Map<String, List<d>> groups = new HashMap<>();
        List<d> group = new ArrayList<>();
        d object = null;
        for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG)
                continue;
            if (parser.getName().equals("objectgroup")) {
                groups.put(parser.getAttributeValue(null, "name"), group = new ArrayList<>());
            } else if (parser.getName().equals("object")) {
                group.add(object = new d());
                object.a = number(parser, "x");
                object.b = number(parser, "y");
                object.c = number(parser, "width");
                object.d = number(parser, "height");
            } else if (parser.getName().equals("property") && object != null) {
                object.e.add(new g(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value")));
            }
        }
        return groups;
    }

    static int number(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : (int) Float.parseFloat(value);
    }
}
