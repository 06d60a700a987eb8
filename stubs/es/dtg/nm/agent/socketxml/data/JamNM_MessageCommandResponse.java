package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Part of the stand-in of the network-management agent library (not a type the application names):
 * what the answers to the console's orders share. The application answers each order twice, with the
 * command state 1 when it takes the order and 2 when it has carried it out; the second answer carries
 * the execution result (1 done, 2 failed).
 */
public abstract class JamNM_MessageCommandResponse extends JamNM_MessageCommand {

	private final int commandState;
	private int executionResult;

	protected JamNM_MessageCommandResponse(Date messageDate, int commandState, String nmUser) {
		super(messageDate, nmUser);
		this.commandState = commandState;
	}

	public int getCommandState() {
		return commandState;
	}

	public int getExecutionResult() {
		return executionResult;
	}

	public void setExecutionResult(int executionResult) {
		this.executionResult = executionResult;
	}
}
