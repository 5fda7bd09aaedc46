/*
 * Unchecked exception that only carries a message; getMessage returns it unchanged.
 */
package app.errors;

public class SaveException extends RuntimeException {

	public SaveException(String message) {
		super(message);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

}
