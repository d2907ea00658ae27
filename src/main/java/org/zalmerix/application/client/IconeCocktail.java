package org.zalmerix.application.client;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The art of these icons is missing: each is a blank 16 x 16 placeholder image.
 */
public class IconeCocktail {

	public static final ImageIcon FERMER = vide();
	public static final ImageIcon RECHERCHER = vide();
	public static final ImageIcon RECHERCHER2 = vide();
	public static final ImageIcon FILTRER = vide();
	public static final ImageIcon VALIDER = vide();
	public static final ImageIcon DATABASE = vide();
	public static final ImageIcon POUBELLE = vide();

	private static ImageIcon vide() {
		// A new image each call, every pixel transparent, so every icon is a separate blank
		// object.
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
