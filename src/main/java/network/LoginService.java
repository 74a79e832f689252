package network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface LoginService {
    /**
     * The server answers "0" for the app's own screens, or the link of the content to show.
     */
    @GET("/")
    Call<ResponseBody> fcall();
}
