/*
 * Second GWT RPC contract, served under the admin/ path, for bulk maintenance of SRS definitions
 * and map menu items. Saves take and return whole lists and can fail with
 * ObjectAlreadyExistsException, while deletes take the full object rather than an id, unlike
 * MapViewContextGWTService.
 */
package com.landetia.wx.mapviewcontext.shared.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;
import com.landetia.vsoweb.client.exceptions.ObjectAlreadyExistsException;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;

import java.util.List;

@RemoteServiceRelativePath("admin/SRSDefinitionGWTService")
public interface SRSDefinitionGWTService extends RemoteService {

    List<SRSDefinition> findAllSRSDefinitions();

    /**
     * Declares no authorization exception, unlike the desktop service's methods.
     */
    void delete(SRSDefinition srsDefinition) throws CannotDeleteException;

    List<SRSDefinition> saveOrUpdate(List<SRSDefinition> srsDefinitions) throws ObjectAlreadyExistsException;

    List<MapMenuItem> findAllMenus();

    void deleteMenu(MapMenuItem menuItem) throws CannotDeleteException;

    List<MapMenuItem> saveOrUpdateMenus(List<MapMenuItem> menuItems) throws ObjectAlreadyExistsException;

}
