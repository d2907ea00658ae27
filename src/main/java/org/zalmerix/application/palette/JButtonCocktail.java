package org.zalmerix.application.palette;

import java.lang.reflect.InvocationTargetException;

import javax.swing.Icon;
import javax.swing.JButton;

public class JButtonCocktail extends JButton {

	/**
	 * Adds nothing to JButton.setIcon.
	 */
	public void setIcone(Icon icone) {
		setIcon(icone);
	}

	/**
	 * On click, calls the public method of that name, without arguments, on the target.
	 */
	public void addDelegateActionListener(final Object cible, final String methode) {
		addActionListener(evt -> {
			try {
				// getMethod finds public methods only, inherited ones included, and never one that
				// takes arguments.
				cible.getClass().getMethod(methode).invoke(cible);
			} catch (InvocationTargetException e) {
				// The exception thrown by the called method becomes the cause, unwrapped from
				// InvocationTargetException, and is thrown on the event thread.
				throw new IllegalStateException(methode, e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(methode, e);
			}
		});
	}
}
