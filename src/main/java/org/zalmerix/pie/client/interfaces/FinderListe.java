package org.zalmerix.pie.client.interfaces;

import com.webobjects.eocontrol.EOEditingContext;

import java.awt.Component;
import java.util.function.Consumer;

import javax.swing.JButton;

import org.zalmerix.application.palette.JTableViewCocktail;

/**
 * A picker among the objects of one class held by the editing context; the object chosen goes to
 * the consumer given.
 */
public class FinderListe<T> {

	private final EOEditingContext ec;
	private final Class<T> classe;
	private final String titre;
	private final String[][] colonnes;
	private final Consumer<T> choix;

	public FinderListe(EOEditingContext ec, Class<T> classe, String titre, String[][] colonnes, Consumer<T> choix) {
		this.ec = ec;
		this.classe = classe;
		this.titre = titre;
		this.colonnes = colonnes;
		this.choix = choix;
	}

	/**
	 * The button opens the picker.
	 */
	public void relierBouton(JButton bouton) {
		// The button is also the parent the picker opens over.
		bouton.addActionListener(evt -> afficher(bouton));
	}

	public void afficher(Component parent) {
		// Lists every object of the class held at this moment; no choice calls nothing.
		T objet = JTableViewCocktail.choisir(parent, titre, colonnes, ec.objectsOfClass(classe), null);
		if (objet != null) {
			choix.accept(objet);
		}
	}
}
