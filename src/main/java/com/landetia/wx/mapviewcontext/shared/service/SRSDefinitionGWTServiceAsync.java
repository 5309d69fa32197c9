/*
 * Asynchronous twin of SRSDefinitionGWTService for browser code: every method takes the sync
 * arguments plus an AsyncCallback typed to the sync return value, and Util caches one
 * GWT-generated proxy. Exceptions declared on the sync side, such as ObjectAlreadyExistsException,
 * arrive through the callback's onFailure.
 */
package com.landetia.wx.mapviewcontext.shared.service;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;

import java.util.List;

public interface SRSDefinitionGWTServiceAsync {

    void findAllSRSDefinitions(AsyncCallback<List<SRSDefinition>> async);

    void delete(SRSDefinition srsDefinition, AsyncCallback<Void> async);

    /**
     * The callback receives the list as returned by the server, a different object from the list
     * passed in.
     */
    void saveOrUpdate(List<SRSDefinition> srsDefinitions, AsyncCallback<List<SRSDefinition>> async);

    void findAllMenus(AsyncCallback<List<MapMenuItem>> async);

    void deleteMenu(MapMenuItem menuItem, AsyncCallback<Void> async);

    void saveOrUpdateMenus(List<MapMenuItem> menuItems, AsyncCallback<List<MapMenuItem>> async);

    public static final class Util {
        private static SRSDefinitionGWTServiceAsync instance;

        public static final SRSDefinitionGWTServiceAsync getInstance() {
            // Created on the first call and reused afterwards; the proxy posts to
            // admin/SRSDefinitionGWTService.
            if (instance == null) {
                instance = GWT.create(SRSDefinitionGWTService.class);
            }
            return instance;
        }

        private Util() {
        }

    }
}
