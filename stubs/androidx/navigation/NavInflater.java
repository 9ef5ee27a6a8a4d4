// Stands for androidx.navigation.NavInflater (navigation AAR): reads a navigation graph from compiled
// XML resources (here res/xml, id 0x7f0e0000): <navigation> with android:id and app:startDestination,
// <fragment> with android:id and android:name, <action> with android:id and app:destination, at graph
// level (global) or inside a fragment.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class NavInflater {
    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        NavGraph graph = null;
        NavDestination current = null;
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.END_TAG && "fragment".equals(parser.getName())) {
                    current = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // A nested navigation tag is skipped here, and its fragments join the outer graph;
                // androidx builds a nested NavGraph for it.
                if ("navigation".equals(tag) && graph == null) {
                    graph = new NavGraph(resourceAttribute(parser, "id"));
                    graph.setStartDestination(resourceAttribute(parser, "startDestination"));
                } else if ("fragment".equals(tag) && graph != null) {
                    current = new NavDestination(resourceAttribute(parser, "id"), stringAttribute(parser, "name"));
                    graph.addDestination(current);
                } else if ("action".equals(tag) && graph != null) {
                    NavDestination owner = current != null ? current : graph;
                    owner.actions.put(resourceAttribute(parser, "id"), resourceAttribute(parser, "destination"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating navigation graph 0x" + Integer.toHexString(graphResId), e);
        }
        if (graph == null) {
            throw new IllegalArgumentException("No <navigation> in resource 0x" + Integer.toHexString(graphResId));
        }
        return graph;
    }

    private static int resourceAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String stringAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
