/*
 * Enterprise object record for EOUtilisateur, adding no accessors of its own.
 */
package org.zalmerix.kava.client.metier;

import com.webobjects.eocontrol.EOGenericRecord;

public class EOUtilisateur extends EOGenericRecord {
}
