/*
 * Converts an XML resource into nested JSONObjects by walking the pull-parser events with a stack.
 * Each element becomes an object holding its attributes, its trimmed text goes under content, and
 * a closed element is attached to its parent under its tag name. The outermost object, created at
 * the document start, is the one returned.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import com.adobe.marketing.mobile.util.StringUtils;

import java.io.IOException;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlJsonParser {
    private XmlJsonParser() {
    }

    public static JSONObject parseToJson(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException, JSONException {
        Stack stack = new Stack();
        // Event codes are the XmlPullParser constants: 0 START_DOCUMENT, 1 END_DOCUMENT, 2
        // START_TAG, 3 END_TAG and 4 TEXT. Each handled branch advances the parser itself.
        while (xmlResourceParser.getEventType() != 1) {
            int eventType = xmlResourceParser.getEventType();
            if (eventType != 0) {
                if (eventType != 2) {
                    if (eventType != 3) {
                        if (eventType == 4) {
                            JSONObject current = (JSONObject) stack.peek();
                            String trim = xmlResourceParser.getText().trim();
                            // Text that is empty after trimming is dropped; a later text event for
                            // the same element replaces the earlier content.
                            if (!StringUtils.isNullOrEmpty(trim)) {
                                current.put("content", trim);
                            }
                            xmlResourceParser.next();
                        }
                    } else {
                        // Pops the finished element; the object now on top is its parent, which is
                        // the document root for the outermost element.
                        JSONObject child = (JSONObject) stack.pop();
                        JSONObject parent = (JSONObject) stack.peek();
                        // A repeated tag name becomes a JSONArray. For example, <a><b x="1"/><b
                        // x="2"/></a> gives a.b = [{x:"1"},{x:"2"}], and a third b is appended to
                        // that array.
                        if (parent.has(xmlResourceParser.getName())) {
                            if (parent.get(xmlResourceParser.getName()) instanceof JSONArray) {
                                ((JSONArray) parent.get(xmlResourceParser.getName())).put(child);
                            } else {
                                JSONObject existing = (JSONObject) parent.get(xmlResourceParser.getName());
                                JSONArray array = new JSONArray();
                                array.put(existing).put(child);
                                parent.put(xmlResourceParser.getName(), array);
                            }
                        } else {
                            parent.put(xmlResourceParser.getName(), child);
                        }
                        xmlResourceParser.next();
                    }
                } else {
                    JSONObject element = new JSONObject();
                    int attributeCount = xmlResourceParser.getAttributeCount();
                    // Attributes become string members of the element's object; if the element has
                    // text, it replaces any attribute named content.
                    for (int i = 0; i < attributeCount; i++) {
                        element.put(xmlResourceParser.getAttributeName(i), xmlResourceParser.getAttributeValue(i));
                    }
                    stack.push(element);
                    xmlResourceParser.next();
                }
            } else {
                // The document object sits at the bottom of the stack for the whole walk, and the
                // final pop returns it.
                stack.add(new JSONObject());
                xmlResourceParser.next();
            }
        }
        return (JSONObject) stack.pop();
    }
}
