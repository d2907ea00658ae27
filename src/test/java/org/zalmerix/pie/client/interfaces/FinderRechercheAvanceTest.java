/*
 * Checks that each filled criterion of the advanced invoice search narrows the result further, on
 * fresh sample data for each test. The amount fields take a comma or a point. A period bound that
 * is not a date drops out, while the other bound still applies.
 */
package org.zalmerix.pie.client.interfaces;

import static org.junit.Assert.assertEquals;

import app.client.ApplicationClient;
import app.client.DonneesExemple;

import com.webobjects.eocontrol.EOEditingContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.kava.client.metier.EOFacture;

public class FinderRechercheAvanceTest {

	private FinderFactureRechercheAvance finder;
	private InterfaceRechercheAvance vue;

	@Before
	public void setUp() {
		EOEditingContext ec = new ApplicationClient().getEditingContext();
		DonneesExemple.charger(ec);
		finder = new FinderFactureRechercheAvance(ec);
		vue = finder.getVue();
	}

	/**
	 * The invoice numbers that rechercher returns, in its order.
	 */
	private List<Object> trouvees() {
		List<Object> numeros = new ArrayList<Object>();
		for (EOFacture facture : finder.rechercher()) {
			numeros.add(facture.valueForKey("facNumero"));
		}
		return numeros;
	}

	@Test
	public void lesCriteresRemplisSeCumulent() {
		assertEquals(Arrays.asList(1001, 1002, 1003), trouvees());
		vue.getTfRefUB().setText("900");
		assertEquals(Arrays.asList(1001, 1003), trouvees());
		vue.getTfHtMin().setText("300,5");
		assertEquals(Arrays.asList(1001), trouvees());
		vue.getTfHtMin().setText("250.0");
		vue.getTfTtcMax().setText("300");
		assertEquals(Arrays.asList(1003), trouvees());

		// actionClean empties the fields, so the supplier name filters alone.
		finder.actionClean();
		assertEquals("", vue.getTfRefUB().getText());
		vue.getTfFournisseurNom().setText("BETA");
		assertEquals(Arrays.asList(1002), trouvees());
		vue.getTfFournisseurCode().setText("F001");
		// Name and code combine, and no invoice has both.
		assertEquals(Arrays.asList(), trouvees());
	}

	@Test
	public void periodeDontUneBorneNEstPasUneDate() {
		vue.getTfPeriodeDebut().setText("01/03/2026");
		vue.getTfPeriodeFin().setText("pas une date");
		assertEquals(Arrays.asList(1002, 1003), trouvees());
		vue.getTfPeriodeFin().setText("30/04/2026");
		assertEquals(Arrays.asList(1002), trouvees());
		// Prestation number 122 adds to the period, so nothing is left.
		vue.getTfRefNoPrest().setText("122");
		assertEquals(Arrays.asList(), trouvees());
	}
}
