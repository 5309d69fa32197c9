/*
 * Holds every resource type in one insertion-ordered map keyed by id, and numbers new items from a
 * single counter shared by all types; the methods that touch the map synchronize on the shared
 * instance.
 */
package com.landetia.wx.mapviewcontext.server;

import com.landetia.platform.webui.mapviewcontext.api.resource.Resource;
import com.landetia.vsoweb.client.exceptions.ObjectAlreadyExistsException;
import com.landetia.wx.common.shared.exceptions.CannotDeleteException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class MapViewContextStore {

    public static final MapViewContextStore INSTANCE = new MapViewContextStore();

    private final Map<Long, Resource> items = new LinkedHashMap<>();
    private long sequence;

    public synchronized <T extends Resource> List<T> findAll(Class<T> type) {
        return items.values().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    public synchronized <T extends Resource> T save(T item) {
        if (item.id == null) {
            item.id = ++sequence;
        }
        items.put(item.id, item);
        return item;
    }

    public synchronized <T extends Resource> List<T> saveAll(Class<T> type, List<T> list) throws ObjectAlreadyExistsException {
        for (T stored : findAll(type)) {
            for (T item : list) {
                // The whole batch is checked before any save, so a clash saves nothing: with
                // stored id 1 named "EPSG:4326", an incoming null-id item of that name throws,
                // while one with id 1 passes as an update.
                if (item.name != null && item.name.equals(stored.name) && !stored.id.equals(item.id)) {
                    throw new ObjectAlreadyExistsException(item.name);
                }
            }
        }
        list.forEach(this::save);
        return list;
    }

    public synchronized boolean remove(Class<?> type, Long id) {
        // isInstance(null) is false, so a missing id, like one of another type, returns false and
        // removes nothing.
        return type.isInstance(items.get(id)) && items.remove(id) != null;
    }

    public void delete(Class<?> type, Long id) throws CannotDeleteException {
        if (!remove(type, id)) {
            throw new CannotDeleteException(type.getSimpleName() + " " + id);
        }
    }
}
