package org.zalmerix.pie.client.interfaces;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * The advanced invoice search with its receipt part on.
 */
public class FinderFactureRechercheAvance extends FinderRechercheAvance {

	/**
	 * Name of the finder's action that Nettoyer calls.
	 */
	public static final String METHODE_ACTION_CLEAN = "actionClean";

	public FinderFactureRechercheAvance(EOEditingContext ec) {
		super(ec);
		// Receipt fields on; the cumulative invoice controller turns them off for its search.
		getVue().setEnableSearchRecette(true);
	}
}
