/*
 * Serves the admin GWT RPC calls for SRS definitions and map menu items from the same store as the
 * desktop servlet. Batches are saved through saveAll, which rejects a name already held by another
 * stored item of that type. Deletes look up only the argument's id. processCall is not overridden,
 * so no session user is checked here.
 */
package com.landetia.wx.mapviewcontext.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.landetia.platform.webui.mapviewcontext.api.resource.MapMenuItem;
import com.landetia.platform.webui.mapviewcontext.api.resource.SRSDefinition;
import com.landetia.vsoweb.client.exceptions.ObjectAlreadyExistsException;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;
import com.landetia.wx.mapviewcontext.shared.service.SRSDefinitionGWTService;

import java.util.List;
import javax.servlet.annotation.WebServlet;

@WebServlet("/mapviewcontext/admin/SRSDefinitionGWTService")
public class SRSDefinitionGWTServiceImpl extends RemoteServiceServlet implements SRSDefinitionGWTService {

    private final MapViewContextStore store = MapViewContextStore.INSTANCE;

    public List<SRSDefinition> findAllSRSDefinitions() {
        return store.findAll(SRSDefinition.class);
    }

    public void delete(SRSDefinition srsDefinition) throws CannotDeleteException {
        // Only the id is read; a null or unknown id makes the store throw CannotDeleteException.
        store.delete(SRSDefinition.class, srsDefinition.id);
    }

    public List<SRSDefinition> saveOrUpdate(List<SRSDefinition> srsDefinitions) throws ObjectAlreadyExistsException {
        return store.saveAll(SRSDefinition.class, srsDefinitions);
    }

    public List<MapMenuItem> findAllMenus() {
        return store.findAll(MapMenuItem.class);
    }

    public void deleteMenu(MapMenuItem menuItem) throws CannotDeleteException {
        store.delete(MapMenuItem.class, menuItem.id);
    }

    public List<MapMenuItem> saveOrUpdateMenus(List<MapMenuItem> menuItems) throws ObjectAlreadyExistsException {
        return store.saveAll(MapMenuItem.class, menuItems);
    }
}
