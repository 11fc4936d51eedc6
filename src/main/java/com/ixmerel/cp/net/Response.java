/*
 * Generic result envelope holding a numeric code, a message and a payload of type T; the accessors
 * expose code and msg as error code and error message.
 */
package com.ixmerel.cp.net;

public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public int getErrorCode(){
        return code;
    }

    public void setErrorCode(int code){
        this.code = code;
    }

    public String getErrorMsg(){
        return msg;
    }

    public void setErrorMsg(String msg){
        this.msg = msg;
    }

    public T getData(){
        return data;
    }

    public void setData(T data){
        this.data = data;
    }

    /**
     * Only code 0 counts as success, and any other value, including a negative one, is a failure;
     * a new instance reads as success until its code is set.
     */
    public boolean isSuccess(){
        return this.code == 0;
    }


    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
