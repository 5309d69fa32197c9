/* Stand-in for the web app's exception. */
package com.landetia.vsoweb.client.exceptions;

import com.google.gwt.user.client.rpc.IsSerializable;

public class ObjectAlreadyExistsException extends Exception implements IsSerializable {

    public ObjectAlreadyExistsException() {
    }

    public ObjectAlreadyExistsException(String message) {
        super(message);
    }
}
