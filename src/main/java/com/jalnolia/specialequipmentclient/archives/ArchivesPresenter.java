/*
 * Presenter for the archive menu; it adds nothing to the contract's base presenter.
 */
package com.jalnolia.specialequipmentclient.archives;

public class ArchivesPresenter extends IArchivesContract.Presenter {
}
