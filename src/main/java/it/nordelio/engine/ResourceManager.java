/*
 * Parses an XML list of resources and fills two static maps, Slick images and sounds keyed by each
 * element's key attribute, which getImage and getSound then read. The getters return only null
 * until loadResources has run, and each later call adds to or overwrites the same shared maps.
 */
package it.nordelio.engine;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Loads the images and sounds named in a resource file and hands them out by key. The file lists
 * them as {@code <image key="..." file="..."/>} and {@code <sound key="..." file="..."/>}.
 */
public class ResourceManager {

	private static final Map<String, Image> images = new HashMap<String, Image>();
	private static final Map<String, Sound> sounds = new HashMap<String, Sound>();

	public static void loadResources(String ref) throws IOException {
		try {
			// A missing or unreadable file fails here with an IOException of its own; parser, XML
			// and Slick errors are wrapped below, so callers see one exception type.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(ref));
			NodeList list = document.getElementsByTagName("image");
			for (int i = 0; i < list.getLength(); i++) {
				Element element = (Element) list.item(i);
				// A repeated key replaces the earlier entry, and entries stored before a failure
				// stay in the map.
				images.put(element.getAttribute("key"), new Image(element.getAttribute("file")));
			}
			list = document.getElementsByTagName("sound");
			for (int i = 0; i < list.getLength(); i++) {
				Element element = (Element) list.item(i);
				sounds.put(element.getAttribute("key"), new Sound(element.getAttribute("file")));
			}
		} catch (ParserConfigurationException | SAXException | SlickException e) {
			throw new IOException("Cannot load the resources in " + ref, e);
		}
	}

	public static Image getImage(String key) {
		// Null for any key no loaded file named.
		return images.get(key);
	}

	public static Sound getSound(String key) {
		return sounds.get(key);
	}

}
