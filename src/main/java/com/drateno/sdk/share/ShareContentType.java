/*
 * MIME type strings a share request sets as its content type.
 */
package com.drateno.sdk.share;

public interface ShareContentType {
    
	String IMAGE = "image/*";
	
	String TEXT = "text/plain";
	
	String AUDIO = "audio/*";
	
	String VIDEO = "video/*";
	
	String FILE = "*/*";

}
