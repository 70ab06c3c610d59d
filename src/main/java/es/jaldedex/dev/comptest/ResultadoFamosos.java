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

public class ResultadoFamosos extends ActionBarActivity {
    private long numero = 0;
    private String sol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_famosos);
        setFrase();

        //Ads

        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Frases segun resultado

    private void setFrase(){

        // The key is "PuntuaciónFam", accent included, so the sender must use exactly that
        // key. A missing key reads as 0 and lands in the lowest band, as do negative scores. A
        // score of exactly 90 falls in the top band.
        if(getIntent().getExtras().getInt("PuntuaciónFam")<=35){
            sol="Lamentándolo mucho estás lejos de ser compatible con él/ella.  ✖";
        }else if(getIntent().getExtras().getInt("PuntuaciónFam")<=65){
            sol="Tenéis algunas cosas en común, pero aún os queda para ser compatibles.  \u2714";
        }else if(getIntent().getExtras().getInt("PuntuaciónFam")<90){
            sol="¡Enhorabuena! Eres altamente compatible con él/ella. Debes de ser un verdadero/a fan ☺";
        }else if(getIntent().getExtras().getInt("PuntuaciónFam")<=100){
            sol="♥♡  ¡¡Wooww!! Máxima compatibilidad. Seguro que tendríais una relación estupenda. ♥♡";
        }else{
            // Only scores above 100 reach this.
            sol="Ups, algo salió mal";
        }

        // Started only after sol is set, because onFinish shows it.
        contar();
    }

    //Contador - números y porcentaje

    private void contar(){
        try{
            // Ticks about every 60 ms for 4 s, so the counter climbs to roughly 66% before
            // onFinish replaces it with the real score. The catch covers only construction and
            // start, not the tick callbacks.
            new Contador(4000,60).start();
        }catch (Exception e){
            Toast t = Toast.makeText(this, "Ups, algo salió mal", Toast.LENGTH_SHORT);
            t.show();
        }
    }

    //Volver al menú

    public void volverMenu(View V){
        Intent volverMenu=new Intent(getApplicationContext(), MainActivity.class);
        startActivity(volverMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_resultado_famosos, menu);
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
            // Consumes the settings click without doing anything else.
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
            TextView textPercF = (TextView) findViewById(R.id.textPercF);
            // numero counts ticks, not the score, and is never reset.
            numero++;
            textPercF.setText(Long.toString(numero)+"%");
        }

        @Override
        public void onFinish() {
            TextView textPercF = (TextView) findViewById(R.id.textPercF);
            TextView textFraseF = (TextView) findViewById(R.id.textFraseF);

            // Reads the extra again rather than reusing the value checked in setFrase.
            textPercF.setText(getIntent().getExtras().getInt("PuntuaciónFam")+"%");
            textFraseF.setText(sol);
        }
    }

}
