/*
 * Checked exception that pairs a message or cause with an int code. Constructors without a code
 * leave Code at 0, which equals DMErrorReturn.SUCCESS. The cause-only constructor sets 9015
 * instead.
 */
package com.veltebex.vphone.exception;

public class DMException extends Exception {

	private static final long serialVersionUID = 1L;
	
	private int Code ;

	public DMException(){
		super();
	}
	
	public DMException(int code){
		super();
		this.Code = code;
	}
	
	public DMException(int code,String message) {
		super(message);
		this.Code = code;
	}

	public DMException(String message) {
		super(message);
	}
	
	public DMException(int code,String message, Throwable cause) {
		super(message, cause);
		this.Code=code;
	}
	
	public DMException(String message, Throwable cause) {
		super(message, cause);
	}

	public DMException(int code,Throwable cause) {
		super(cause);
		this.Code=code;
	}
	
	/**
	 * Only constructor that picks a non-zero code on its own.
	 */
	public DMException(Throwable cause) {
		super(cause);
		this.Code = 9015;
	}
	
	public int getErrorCode(){
		return Code;
	}
	
	/**
	 * Gives text like errorCode:9015,errorMsg: followed by the message, or null when none was set.
	 */
	@Override
	public String toString() {
		return "errorCode:"+Code+",errorMsg:"+this.getMessage();
    }
}
