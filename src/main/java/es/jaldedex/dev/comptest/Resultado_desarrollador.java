package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Resultado_desarrollador extends ActionBarActivity {
    private long numero = 0;
    private String sol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado);
        setFrase();

        //Ads

        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Frases SEGÚN RESULTADO

    private void setFrase(){

        // The key is "Puntuación3", accent included, so the sender must use exactly that key.
        // A missing key reads as 0 and gives the lowest message, as do negative scores. Exactly 90
        // skips the "<90" band and gets the top message.
        if(getIntent().getExtras().getInt("Puntuación3")<=35){
            sol="Lamentándolo mucho estás lejos de ser compatible con el desarrollador.  ✖";
        }else if(getIntent().getExtras().getInt("Puntuación3")<=65){
            sol="Tienes algunas cosas en común, pero aún te queda para ser compatible con el desarrollador.  \u2714";
        }else if(getIntent().getExtras().getInt("Puntuación3")<90){
            sol="¡Enhorabuena! Eres altamente compatible con el desarrollador. Sigue intentándolo para poder enviar el email ☺";
        }else if(getIntent().getExtras().getInt("Puntuación3")<=100){
            sol="♥♡  ¡¡Wooww!! Máxima compatibilidad. Puedes enviar un email a: sugerencias@comptest.example con tus sugerencias para añadir famosos/as. ♥♡";
        }else{
            // Only scores above 100 reach this.
            sol="Ups, algo salió mal";
        }

        // Must run after sol is assigned, since onFinish displays sol.
        contar();
    }



    //Contador - números y porcentaje

    private void contar(){
        try{
            // With a 60 ms interval over 4000 ms the shown percentage rises to roughly 66 and then
            // jumps to the real score in onFinish. Exceptions thrown later inside onTick or
            // onFinish are not caught here.
            new Contador(4000,60).start();
        }catch (Exception e){
            Toast t = Toast.makeText(this, "Ups, algo salió mal", Toast.LENGTH_SHORT);
            t.show();
        }
    }

    //Volver al menú

    public void volverMenu(View V){
        Intent volverMenu=new Intent(getApplicationContext(), MainActivity.class);
        // This activity is not finished, so it stays on the back stack under the new MainActivity.
        startActivity(volverMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_resultado, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings click with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    class Contador extends CountDownTimer{

        Contador(long fin,long espaciado){
            super(fin,espaciado);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textPerc = (TextView) findViewById(R.id.textPerc);
            // The animation counts ticks and is independent of the score.
            numero++;
            textPerc.setText(Long.toString(numero)+"%");
        }

        @Override
        public void onFinish() {
            TextView textPerc = (TextView) findViewById(R.id.textPerc);
            TextView textFrase = (TextView) findViewById(R.id.textFrase);

            textPerc.setText(getIntent().getExtras().getInt("Puntuación3")+"%");
            textFrase.setText(sol);
        }
    }

}
