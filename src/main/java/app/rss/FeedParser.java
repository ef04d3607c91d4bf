/*
 * Parses an RSS string into the FeedSource given with setSource, which must be set before parse is
 * called.
 */
package app.rss;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads RSS 2.0 into a FeedSource: the channel title and one FeedItem per channel item.
 */
public class FeedParser {

    private FeedSource source;

    public void setSource(FeedSource source) {
        this.source = source;
    }

    public void parse(String rss) throws ParserConfigurationException, SAXException, IOException {
        // Builds a DOM first, so malformed XML throws a SAXException before the source is touched.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(rss))).getDocumentElement();
        Element channel = child(root, "channel");
        // The channel must be a direct child of the root element.
        if (channel == null) throw new SAXException("No channel element");

        source.setTitle(childText(channel, "title"));
        // Cleared before refilling, so a second parse replaces the items rather than adding to
        // them.
        source.getItems().clear();
        // getElementsByTagName searches all descendants of the channel, not only its direct
        // children.
        NodeList items = channel.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            source.getItems().add(new FeedItem(childText(item, "title"), childText(item, "link")));
        }
    }

    /**
     * Checks only direct child elements and returns the first one with the exact name, or null if
     * there is none.
     */
    private static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(name)) return (Element) n;
        }
        return null;
    }

    private static String childText(Element parent, String name) {
        Element e = child(parent, name);
        // The text is trimmed; an absent element gives null, which becomes the title or link as it
        // is.
        return (e != null) ? e.getTextContent().trim() : null;
    }

}
