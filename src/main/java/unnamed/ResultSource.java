package unnamed;

// A step whose outcome is the result of a created task; a pending result a call completes.
public final class ResultSource implements TokenResultSource {
    public final TaskHandle resultHolder;

    public ResultSource(TaskHandle resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void setResult(Object result) {
        resultHolder.result.setResult(result);
    }

    @Override
    public void setException(Exception e) {
        resultHolder.result.setException(e);
    }
}
