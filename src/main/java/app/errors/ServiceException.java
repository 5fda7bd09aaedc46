/*
 * Unchecked exception that only carries a message; getMessage returns it unchanged.
 */
package app.errors;

public class ServiceException extends RuntimeException {
	public ServiceException(String message) {
		super(message);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

}
